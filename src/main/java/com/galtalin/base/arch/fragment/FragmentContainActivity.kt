/*
 * Generic host activity whose fragment class and optional theme both come from intent extras.
 */
package com.galtalin.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtalin.base.databinding.BaseFragmentContainLayoutBinding

class FragmentContainActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {

    // the hosted fragment's class name comes from the intent
    private val fragment: Lazy<Fragment> = lazy {

        val fragmentFactory = supportFragmentManager.fragmentFactory

        // A missing INTENT_FRAGMENT_NAME extra throws on first access, and lazy makes
        // createFragment and getCurrentFragment return the same instance.
        val fragmentName: String = intent?.getStringExtra("INTENT_FRAGMENT_NAME") ?: throw RuntimeException()

        fragmentFactory.instantiate(classLoader, fragmentName)
    }

    override fun getCurrentFragment(): Fragment? {
        return fragment.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place before any layout is inflated.
        if (intent != null && intent.hasExtra("IT_THEME")) {
            setTheme(intent.getIntExtra("IT_THEME", 0))
        }
        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment {
        return fragment.value
    }


}
