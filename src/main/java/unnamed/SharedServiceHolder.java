/*
 * Creates the single instance on the first getInstance call, built with the host from the
 * application's controller services; the lazy check is not synchronized.
 */
package unnamed;

import com.drarovan.flt.app.App;

public class SharedServiceHolder extends ServiceBase {
    private static SharedServiceHolder instance;

    public static SharedServiceHolder getInstance() {
        if (instance == null) {
            instance = new SharedServiceHolder(App.getInstance().getControllerServices().getHost());
        }

        return instance;
    }

    private SharedServiceHolder(ControllerHost2 host) {
        super(host);
    }
}
