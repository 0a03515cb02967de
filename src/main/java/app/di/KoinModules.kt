/*
 * Builds two Koin modules: one registers each listed ViewModel factory object as a viewModel
 * definition, and the other registers ApiService as a single from MainApiFactory. Factories
 * resolve their dependencies from the Koin scope on request, so the ones that take ApiService also
 * need mainApiModule loaded.
 */
package app.di

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module as KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object KoinModules {

    /**
     * viewModel注入配置 其他viewModel直接配置在这里
     */
    private val ViewModelModule: KoinModule.() -> Unit = {
        viewModel(SimpleVipViewModelFactory)
        viewModel(MainViewModelFactory)
        viewModel(HomeViewModelFactory)
        viewModel(VideoTypeListViewModelFactory)
        viewModel(SearchVideoViewModelFactory)
        viewModel(SearchVideoListViewModelFactory)
        viewModel(VideoManageViewModelFactory)
        viewModel(VideoListViewModelFactory)
        viewModel(VideoDetailViewModelFactory)
        viewModel(VideoPageDetailViewModelFactory)
        viewModel(MineViewModelFactory)
        viewModel(VipViewModelFactory)
        viewModel(MyCollectViewModelFactory)
        viewModel(MyDownloadViewModelFactory)
    }

    /**
     * 各种Api注入配置 其他注入配置直接配置在这里
     */
    private val MainApiModule: KoinModule.() -> Unit = {
        single(definition = MainApiFactory)
    }

    /**
     * 加载viewModel koin配置
     */
    val viewModelModule = module(moduleDeclaration = ViewModelModule)

    /**
     * 加载main的api  koin配置
     */
    val mainApiModule = module(moduleDeclaration = MainApiModule)

    /**
     * 以 Factory 方式注册工厂并标记为 viewModel
     */
    private inline fun <reified T : ViewModel> KoinModule.viewModel(noinline factory: (Scope, ParametersHolder) -> T) {
        // The named argument definition does not match this helper's factory parameter, so the
        // call resolves to Koin's own viewModel rather than recursing.
        viewModel(definition = factory)
    }
}
