/*
 * Base fragment holding the bridge web view. Reading _mWebview before it is assigned throws.
 */
package app.webview

import androidx.fragment.app.Fragment
import com.bratetia.pscp.bridge.ui.BridgeWebview

open class BridgeFragment : Fragment() {
    lateinit var _mWebview: BridgeWebview
}
