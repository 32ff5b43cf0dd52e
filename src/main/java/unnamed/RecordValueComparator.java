/*
 * Orders document records by the Double wrapped under RecordList.VALUE_KEY, using Double.compare,
 * so NaN sorts above every number and -0.0 below 0.0.
 */
package unnamed;

import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.FieldReader;

import java.util.Comparator;

class RecordValueComparator implements Comparator {
  RecordValueComparator(RecordList tListFacade) {
    mOuterThisRef = tListFacade;
  }

  public int compareRecords(DocumentRecord r1,DocumentRecord r2) {
    try {
      WrappedValue wrap1 = (WrappedValue)FieldReader.read(r1,RecordList.VALUE_KEY);
      WrappedValue wrap2 = (WrappedValue)FieldReader.read(r2,RecordList.VALUE_KEY);
      // Null content throws NullPointerException when it is unboxed for Double.compare.
      Double val1=(Double)wrap1.getContent();
      Double val2=(Double)wrap2.getContent();
      return Double.compare(val1,val2);      
    } catch (DocumentConversionException ex) {
      ErrorReporter.INSTANCE.report(ex);
      return 0;
    }
  }

  @Override
  public int compare( Object gen1,Object gen2 ) {
    return compareRecords((DocumentRecord)gen1,(DocumentRecord)gen2);
  }
  
 final RecordList mOuterThisRef;
}
