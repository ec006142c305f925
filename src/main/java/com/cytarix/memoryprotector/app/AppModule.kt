package com.cytarix.memoryprotector.app

import dagger.Module

/**
 * The singleton component's module. ApiRepository is bound through its @Inject constructor, so
 * this module adds nothing yet.
 */
@Module
object AppModule
