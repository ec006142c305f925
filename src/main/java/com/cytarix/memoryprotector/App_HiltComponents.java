/*
 * Declares the Dagger component tree that Hilt builds for the app, with SingletonC as the root.
 * Each component reaches its children only through a builder module: the module names the child in
 * `subcomponents` and binds the child's Builder to the matching Hilt builder type. SingletonC
 * leads to ActivityRetainedC and ServiceC, ActivityRetainedC leads to ActivityC and ViewModelC,
 * ActivityC leads to FragmentC and ViewC, and FragmentC leads to ViewWithFragmentC. Bindings flow
 * downward, so each child can use everything its ancestors provide. The injector interfaces a
 * component implements decide which activity, fragment or App types it can inject.
 */
package com.cytarix.memoryprotector;

import com.cytarix.memoryprotector.app.AppModule;
import com.cytarix.memoryprotector.module.MainActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.agreement.AgreementActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.battery.BatteryAnimActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.battery.BatteryInfoActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.battery.BatterySetActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.battery.BatteryViewModel_HiltModules;
import com.cytarix.memoryprotector.module.calender.CalenderFragment_GeneratedInjector;
import com.cytarix.memoryprotector.module.clear.apk.ApkCleanActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.clear.audio.AudioCleanActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.clear.cache.ClearCacheActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.clear.cache.ClearInfoActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.clear.photo.PhotoListActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.clear.video.VideoListActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.clear.wechat.WechatFileActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.home.HomeFragment_GeneratedInjector;
import com.cytarix.memoryprotector.module.news.NewsFragment_GeneratedInjector;
import com.cytarix.memoryprotector.module.test.PhoneTestActivity_GeneratedInjector;
import com.cytarix.memoryprotector.module.weather.WeatherFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Contains all Hilt components for the application.
 */
public final class App_HiltComponents {
  /**
   * Private so the class is never created; it only groups the nested types.
   */
  private App_HiltComponents() {
  }

  /**
   * Listing ViewWithFragmentC as a subcomponent makes it a child of whichever component installs
   * this module, here FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete Builder under the generic Hilt builder type, which is the type the
     * builder entry point on FragmentC asks for.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A leaf with no modules and no injectors, so it offers only bindings inherited from FragmentC
   * and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Has no methods of its own; Dagger implements the build contract inherited from
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Child of ActivityC that injects the four fragment types it implements injectors for. It also
   * carries the fragment view model factory entry point and the builder entry point for its views.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CalenderFragment_GeneratedInjector, HomeFragment_GeneratedInjector, NewsFragment_GeneratedInjector, WeatherFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, so ViewC becomes a child of the activity and not of a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A leaf like ViewWithFragmentC, with nothing of its own to inject.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that holds the battery view model binding and the view model
   * factory module. The factory entry point gives access to those bindings when a view model is
   * created.
   */
  @Subcomponent(
      modules = {
          BatteryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC, so a ViewModelC sits beside ActivityC and not under it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC inherits the retained component's scoped
   * bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Implements injectors for thirteen activity types, so each of them can be injected from this
   * component. Its modules attach FragmentC and ViewC as children and supply the default view
   * model factories for activities.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, AgreementActivity_GeneratedInjector, BatteryAnimActivity_GeneratedInjector, BatteryInfoActivity_GeneratedInjector, BatterySetActivity_GeneratedInjector, ApkCleanActivity_GeneratedInjector, AudioCleanActivity_GeneratedInjector, ClearCacheActivity_GeneratedInjector, ClearInfoActivity_GeneratedInjector, PhotoListActivity_GeneratedInjector, VideoListActivity_GeneratedInjector, WechatFileActivity_GeneratedInjector, PhoneTestActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * The battery key module is installed here while its binds module sits in ViewModelC, so the two
   * halves of that view model's setup live at different levels.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BatteryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC, so services are a separate branch from activities.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A leaf with no modules and no service injectors.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
