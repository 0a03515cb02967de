/*
 * Creates a Koin scope for a fragment and, when its host activity is a ScopeActivity, links it to
 * that activity's scope.
 */
package app.koin.scope

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.scope.createScope
import org.koin.core.scope.Scope

class FragmentScopeLambda(private val fragment: ScopeFragment) : Function0<Scope> {

    override fun invoke(): Scope {
        val scope = fragment.createScope(fragment)
        (fragment.activity as? ScopeActivity)?.let {
            scope.linkTo(it.scope)
        }
        return scope
    }
}
