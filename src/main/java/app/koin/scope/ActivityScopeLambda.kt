/*
 * Creates a Koin scope tied to the given activity each time the function is invoked.
 */
package app.koin.scope

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.createScope
import org.koin.core.scope.Scope

class ActivityScopeLambda(private val activity: ScopeActivity) : Function0<Scope> {

    override fun invoke(): Scope {
        return activity.createScope(activity)
    }
}
