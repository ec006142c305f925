package com.cytarix.memoryprotector.module.home

/**
 * Posted after a clean; HomeFragment then scans again and replays its gauge.
 */
class RefreshEvent
