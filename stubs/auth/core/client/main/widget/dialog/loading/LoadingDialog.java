// Stand-in for the WiiAuth face-identity SDK's loading dialog (auth.core is the part of that SDK
// that ships in the tree). Nothing in the stand-in shows it, so there is never one to dismiss.
package auth.core.client.main.widget.dialog.loading;

public class LoadingDialog {

    public static void dismiss() {
    }
}
