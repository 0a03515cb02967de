/*
 * Activity that hosts one fragment from createFragment in the appRoot container and passes the
 * launching intent's extras to it as arguments.
 */
package com.galtalin.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.BaseActivity

abstract class BaseFragmentActivity<T : ViewBinding> : BaseActivity<T>() {

    private var contentFragment: Fragment? = null

    final override fun onInit(savedInstanceState: Bundle?) {

        // Runs only on a fresh start, because after recreation the FragmentManager restores the
        // fragment that was added before.
        if (savedInstanceState == null) {

            contentFragment = createFragment()

            contentFragment?.let {

                if (intent != null && it.arguments == null) {
                    it.arguments = intent.extras
                }
            }

            // createFragment must return non-null here, or the non-null assertion throws.
            if (!contentFragment!!.isAdded) {

                val transaction = supportFragmentManager.beginTransaction()

                transaction.replace(R.id.appRoot, contentFragment!!)

                transaction.commit()

            }

        }
    }

    abstract fun createFragment(): Fragment?

    final override fun showActionBar(): Boolean {
        return false
    }

}
