package app.koin.scope

import bc.b_2
import bc.c_2
import org.koin.android.scope.ScopeActivity

class ActivityScopeLambda(private val activity: ScopeActivity) : Function0<c_2> {

    override fun invoke(): c_2 {
        return b_2.a(activity, activity)
    }
}
