package app.di

import app.color.KoinModuleBuilder
import app.network.ApiService
import app.viewmodel.ext.setIsViewModel
import beans.BeanDefinition
import modules.DefinitionRegistry
import modules.KoinModule
import org.koin.core.definition.Kind
import parameter.ParametersHolder
import scope.Scope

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
        val beanDefinition = BeanDefinition(
            rootScopeQualifier,
            ApiService::class,
            null,
            MainApiFactory,
            Kind.Single,
            emptyList(),
            makeOptions(false)
        )
        DefinitionRegistry.addDefinition(definitions, beanDefinition)
    }

    /**
     * 加载viewModel koin配置
     */
    val viewModelModule = KoinModuleBuilder.module(ViewModelModule)

    /**
     * 加载main的api  koin配置
     */
    val mainApiModule = KoinModuleBuilder.module(MainApiModule)

    /**
     * 以 Factory 方式注册工厂并标记为 viewModel
     */
    private inline fun <reified T : Any> KoinModule.viewModel(noinline factory: (Scope, ParametersHolder) -> T) {
        val beanDefinition = BeanDefinition(
            rootScopeQualifier,
            T::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
            makeOptions(false)
        )
        DefinitionRegistry.addDefinition(definitions, beanDefinition)
        setIsViewModel(beanDefinition)
    }
}
