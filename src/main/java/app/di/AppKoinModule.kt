/*
 * Declares two named video directory qualifiers and the Koin module built from
 * AppModuleDefinition.
 */
package app.di

import org.koin.core.qualifier.named
import org.koin.dsl.module

val VIDEO_CACHE_DIR = named("VIDEO_CACHE_DIR")

val VIDEO_DOWNLOAD_DIR = named("VIDEO_DOWNLOAD_DIR")

val AppKoinModule = module(moduleDeclaration = AppModuleDefinition)
