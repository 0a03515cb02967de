package app.database

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider

/** Where the video cache keeps its index: the app's own database. */
class VideoDatabaseProvider(val context: Context) : DatabaseProvider
