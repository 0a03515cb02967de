/*
 * Flags a bean definition as a view model in its extra params.
 */
package app.viewmodel.ext

import app.di.BeanDefinition

fun BeanDefinition<*>.setIsViewModel() {
    val value = true
    extraParams.values["isViewModel"] = value
}
