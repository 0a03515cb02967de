/*
 * Creates a Koin scope for one fragment instance, keyed by its full class name and identity hash
 * and qualified by its class.
 */
package app.koin.scope

import app.koin.getKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.ext.getFullName
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.core.scope.Scope

class FragmentScopeFactory(private val fragment: ScopeFragment) : () -> Scope {
    override fun invoke(): Scope {
        val fragmentScope = fragment.getKoin().createScope(
            fragment::class.getFullName() + "@" + System.identityHashCode(fragment),
            TypeQualifier(fragment::class),
            fragment,
        )
        val activity = fragment.activity
        // When the fragment is detached or its host is not a ScopeActivity, no link is made;
        // otherwise lookups fall back to the activity scope.
        if (activity is ScopeActivity) {
            fragmentScope.linkTo(activity.scope)
        }
        return fragmentScope
    }
}
