/*
 * Declares a class with no properties or methods.
 */
package com.sollalia.dance.app.data.bean

class VideoBean
