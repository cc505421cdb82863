package web

import android.app.Activity
import android.view.View

/**
 * Closes the activity when the navigation bar's back icon is tapped.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
