package com.cytarix.memoryprotector.utils

/**
 * Marks an activity or fragment that the base classes register with EventBus while it exists.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusRegister
