/*
 * create builds the label and shows the value's current text. It then adds a listener that copies
 * the value's text into the label again on each change, so the label follows the value.
 */
package unnamed;

/**
 * A label that shows a transport's metre.
 */
public class TimeSignatureView extends TextLabel {
    public static TimeSignatureView create(final ObservableValue<String> timeSignature) {
        final TimeSignatureView view = new TimeSignatureView();
        view.init();
        view.completeInit();
        view.setTextValue(timeSignature.get());
        timeSignature.addListener((ValueListener) event -> view.setTextValue(timeSignature.get()));
        return view;
    }

    protected TimeSignatureView() {
    }
}
