/*
 * Document migration built with a numeric identifier and two field ids. writeFields adds
 * DEFAULT_PROPERTY to the target record and reads nothing from the source record.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.file.DocumentMigration;

public class RecordFieldWriter  extends DocumentMigration {

  public RecordFieldWriter() {
    super( 1344334363631L,new FieldId[] {
      new FieldId( 157),
      new FieldId(140), } );
  }

  @Override
  protected void writeFields( DocumentRecord fromObject,DocumentRecord toObject ) {
    toObject.addField( DEFAULT_PROPERTY);
  }

  private static final FieldId DEFAULT_PROPERTY = new FieldId(
      225 );
}
