package com.galtalin.base.arch.list.loadmore

/** Which end of a list loads another page when reached: the bottom (MORE), the top (PRE) or neither. */
enum class LoadMoreType { MORE, PRE, NONE }
