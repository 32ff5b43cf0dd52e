/*
 * Builds a metadata file record for a location: create constructs an instance, runs init and then
 * refresh, in that order, and asserts that the result is complete.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.document.file.FileLocation;

import java.io.IOException;

import unnamed.Checks;
import unnamed.FileType;
import unnamed.FileTypes;

public class MetadataFile extends MetadataBase {

   public static MetadataFile create( FileLocation location, String name, String format, String creator, String detail, String identifier ) throws IOException {
      MetadataFile file = new MetadataFile();
      file.init( location, name, format, creator, detail, identifier );
      file.refresh();
      assert Checks.confirm( file.isComplete() );
      return file;
   }

   protected MetadataFile() {
   }

   protected final void init( FileLocation location, String name, String format, String creator, String detail, String identifier ) throws IOException {
      super.initFile( location, name );

      // setInfo takes creator before format, which is not the order of init's parameters.
      setInfo( creator, format, detail );

      this.identifier = identifier;
   }

   @Override
   public FileType getFormat() {
      // Always reports the metadata file type, whatever format string was given to create.
      return FileTypes.metadataFileType();
   }
}
