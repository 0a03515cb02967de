package host

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's default ShadowTabHost and ShadowTabSpec keep their own tab list and put the indicators on the host
 * itself; the app reads them from the TabWidget as Android does. These shadows take their place and let the
 * framework's TabHost run.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/**
 * With no methods of its own, this shadow lets TabSpec's framework code run in place of
 * Robolectric's default.
 */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
