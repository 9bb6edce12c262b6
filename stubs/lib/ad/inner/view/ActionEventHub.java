// Stand-in for the ad SDK's action event hub (ad.inner.view.ActionEventHub): only its instance is asked for.
package ad.inner.view;

public class ActionEventHub {
    private static final ActionEventHub INSTANCE = new ActionEventHub();

    public static ActionEventHub getInstance() {
        return INSTANCE;
    }
}
