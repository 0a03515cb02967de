/*
 * Creates a Koin scope for one activity instance: the id joins its full class name and identity
 * hash, and the qualifier is its class.
 */
package app.koin.scope

import app.koin.getKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.ext.getFullName
import org.koin.androidx.scope.ScopeActivity
import org.koin.core.scope.Scope

class ActivityScopeFactory(private val activity: ScopeActivity) : () -> Scope {
    override fun invoke(): Scope {
        return activity.getKoin().createScope(
            activity::class.getFullName() + "@" + System.identityHashCode(activity),
            TypeQualifier(activity::class),
            activity,
        )
    }
}
