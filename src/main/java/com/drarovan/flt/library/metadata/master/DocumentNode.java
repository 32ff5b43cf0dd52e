/*
 * A node that stands in for a metadata target. Parent, document base, owner, context and clone all
 * return the abstract getMetadataTarget(), which subclasses supply. Target, browser, settings and
 * path lookups call notSupported(), which always throws IllegalStateException.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Settings;

import unnamed.BrowserNode;
import unnamed.Loadable;
import unnamed.NamedPropertyHolder;

abstract public class DocumentNode extends FileDocument implements Loadable {

   protected DocumentNode() {
   }

   protected final void initialize() {}

   public abstract MetadataTarget getMetadataTarget();

   @Override
   public MetadataNode getTarget() {
      return notSupported();
   }

   /**
    * Never returns normally. Its declared type lets the unsupported getters above write "return
    * notSupported()".
    */
   public UnsupportedTarget notSupported() {
      throw new IllegalStateException();
   }

   @Override
   public FileDocument getParent() {
      return this.getMetadataTarget();
   }

   @Override
   public BrowserNode getBrowser() {
      return notSupported();
   }

   @Override
   public Settings getDocumentBase() {
      return this.getMetadataTarget();
   }

   @Override
   public SettingsHandle getSettings() {
      return notSupported();
   }

   @Override
   public OwnerHandle getOwner() {
      return this.getMetadataTarget();
   }

   @Override
   public ObjectRef getContext() {
      return this.getMetadataTarget();
   }

   @Override
   public NamedPropertyHolder getPath() {
      return notSupported();
   }

   /**
    * Returns the metadata target itself, not a copy of this node.
    */
   @Override
   public Object clone() {
      return this.getMetadataTarget();
   }
}
