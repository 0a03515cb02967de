package app.koin.scope

import bc.b_2
import bc.c_2
import org.koin.android.scope.ScopeActivity
import org.koin.android.scope.ScopeFragment

class FragmentScopeLambda(private val fragment: ScopeFragment) : Function0<c_2> {

    override fun invoke(): c_2 {
        val scope = b_2.a(fragment, fragment)
        (fragment.activity as? ScopeActivity)?.let {
            scope.e(it.h())
        }
        return scope
    }
}
