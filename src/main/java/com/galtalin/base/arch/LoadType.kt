package com.galtalin.base.arch

/** FETCH first page, MORE next page, REFRESH pull to refresh, PRE previous page. */
enum class LoadType { FETCH, MORE, REFRESH, PRE }
