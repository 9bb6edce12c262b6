// Stand-in for the ad SDK's APK-confirm controller types (innerview.ApkConfirmController): the callback type the
// confirm view keeps.
package innerview;

public class ApkConfirmController {
    public interface ApkConfirmCallback {
    }
}
