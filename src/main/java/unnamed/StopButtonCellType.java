/*
 * Describes the singleton cell type for the arranger matrix stop-button widget: category
 * "core/matrix", not flexible, model class MatrixWidget, and the default matrix cell properties.
 * createCellType, createBinding and createRenderer each return a new MatrixWidget from
 * createWidget.
 */
package unnamed;

import java.util.List;

public class StopButtonCellType extends MatrixCellType {
    public static final StopButtonCellType INSTANCE = new StopButtonCellType();

    private StopButtonCellType() {
        super("arranger_matrix_stop_button_cell_widget", 2488);
    }

    @Override
    public void setupProperties() {
        addProperties(MatrixCellType.DEFAULT_PROPERTIES);
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
    }

    @Override
    public void finishSetup() {
        super.finishSetup();
    }

    @Override
    public Class getModelClass() {
        return MatrixWidget.class;
    }

    protected MatrixWidget createWidget() {
        return new MatrixWidget();
    }

    @Override
    public boolean isFlexible() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/matrix";
    }

    @Override
    protected ImageWidget createCellType() {
        return createWidget();
    }

    @Override
    protected MutedDescriptor createBinding() {
        return createWidget();
    }

    @Override
    protected com.drarovan.ramona.core.ObjectRef createRenderer() {
        return createWidget();
    }
}
