package com.drarovan.flt.library.metadata.master;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.file.FileLocation;
import com.drarovan.flt.document.file.InvalidFileLocationException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import unnamed.Checks;
import unnamed.DocumentItem;

abstract public class FileDocument extends DocumentBase {

   protected FileDocument() {
   }


   /**
    * Associates the document with a file, and copies the file size and timestamp metadata from the
    * specified file attributes, if provided, or from reading the file attributes otherwise.
    */
   protected final void openFile( FileLocation location, BasicFileAttributes att ) throws IOException {
      // Inherited state is reset before this file's name, path, size and timestamp are recorded
      // below.
      super.clear();

      // Assigned before the try, so the location stays set even if reading the attributes throws.
      this.file = location;
      try {
         Path path = location.getPath();
         String name = location.getName();

         // Passing attributes spares a second read of the file system; with null they are read
         // from the path, which may throw IOException.
         att = ( att == null )
            ? Files.readAttributes( path, BasicFileAttributes.class )
            : att;
         this.setFileInfo( name,
                           location.toString(),
                           att.size(),
                           att.lastModifiedTime().toMillis() );
      }
      catch( InvalidFileLocationException exc ) {
         // Wrapped so callers only ever have to handle IOException.
         throw new IOException( exc );
      }
   }

   /**
    * Associates the document with a file, and copies the file size and timestamp metadata from the
    * specified file attributes, if provided, or from reading the file attributes otherwise.
    */
   protected final void openFile( File fl, BasicFileAttributes att ) throws IOException {
      this.openFile( new FileLocation( fl ), att );
   }

   @Override
   public void read( DocumentReader reader ) throws InvalidDocumentException {
      super.read( reader );
      try {
         // Rebuilds the location from the path string that the superclass read restored; a
         // malformed path fails the whole read.
         this.file = FileLocation.fromString( this.path );
      }
      catch( InvalidFileLocationException exc ) {
         throw new InvalidDocumentException( "Invalid file location", exc );
      }
   }

   @Override
   public void copyFrom( ObjectRef obj ) {
      super.copyFrom( obj );
      final FileDocument doc = (FileDocument)obj;
      // Shares the other document's location object rather than building a new one.
      this.file = doc.file;
   }

   @Override
   public FileDocument self() {
      return this;
   }

   public File getFile() {
      return this.file.getFile();
   }

   @Override
   public void setFile( File file ) {
      assert Checks.check( file != null );

      // Keeps the current base, so a location must already be set; with none this dereference
      // throws.
      this.file = new FileLocation( file, this.file.getBase() );
      // Keeps the stored path in step with the location so read() can rebuild it.
      this.setPath( this.file.toString() );
   }

   @Override
   public FileLocation getLocation() {
      return this.file;
   }

   @Override
   public String getName() {
      return this.getFileName();
   }

   @Override
   public DocumentItem asDocument() {
      return this.self();
   }

   private FileLocation file;
}
