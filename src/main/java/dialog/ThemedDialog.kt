/*
 * A plain Dialog created with a caller-chosen theme resource.
 */
package dialog

import android.app.Dialog
import android.content.Context

class ThemedDialog(context: Context,  themeResId: Int) : Dialog(context, themeResId) {

}
