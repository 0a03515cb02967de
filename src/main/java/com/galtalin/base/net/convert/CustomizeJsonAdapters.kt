/*
 * Converts data-binding observables and LiveData holders to and from plain JSON values for Moshi.
 * Each @ToJson method writes the wrapped value, and each @FromJson method reads one primitive and
 * wraps it in a new holder. Moshi uses these methods once an instance is added to its builder.
 * Only the two String readers recover from unexpected input; every other reader lets the reader's
 * exception end the parse.
 */
package com.galtalin.base.net.convert

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * moshi 拓展适配器,可再次拓展
 */
class CustomizeJsonAdapters {

    /**
     * A field holding null is written as JSON null, since JsonWriter.value turns a null String
     * into null.
     */
    @ToJson
    fun observableStringToJson(writer: JsonWriter, value: ObservableField<String>) {
        writer.value(value.get())
    }

    @FromJson
    fun observableStringFromJson(reader: JsonReader): ObservableField<String> {
        return try {
            ObservableField(reader.nextString())
        } catch (e: Exception) {
            // skipValue consumes the unexpected token, such as a whole object {"a":1}, so the
            // reader is positioned at the next name or value and the parse can go on.
            reader.skipValue()
            // Any failure yields an empty string, so a malformed value cannot be told apart from a
            // real empty one.
            ObservableField("")
        }
    }

    @ToJson
    fun liveDataStringToJson(writer: JsonWriter, value: MutableLiveData<String>) {
        writer.value(value.value)
    }

    @FromJson
    fun liveDataStringFromJson(reader: JsonReader): MutableLiveData<String> {
        return try {
            // Same recovery as the ObservableField reader: the bad token is skipped and an empty
            // value is returned.
            MutableLiveData(reader.nextString())
        } catch (e: Exception) {
            reader.skipValue()
            MutableLiveData("")
        }
    }

    @ToJson
    fun observableIntToJson(writer: JsonWriter, value: ObservableInt) {
        writer.value(value.get())
    }

    @FromJson
    fun observableIntFromJson(reader: JsonReader): ObservableInt {
        // No fallback here: a value that is not an exact int, such as 1.5 or a word, makes nextInt
        // throw.
        return ObservableInt(reader.nextInt())
    }

    @ToJson
    fun liveDataIntToJson(writer: JsonWriter, value: MutableLiveData<Int>) {
        writer.value(value.value)
    }

    @FromJson
    fun liveDataIntFromJson(reader: JsonReader): MutableLiveData<Int> {
        // Same strict rule as the ObservableInt reader.
        return MutableLiveData(reader.nextInt())
    }

    @ToJson
    fun observableLongToJson(writer: JsonWriter, value: ObservableLong) {
        writer.value(value.get())
    }

    @FromJson
    fun observableLongFromJson(reader: JsonReader): ObservableLong {
        // Strict like the Int readers; nextLong also rejects 1.5.
        return ObservableLong(reader.nextLong())
    }

    @ToJson
    fun liveDataLongToJson(writer: JsonWriter, value: MutableLiveData<Long>) {
        writer.value(value.value)
    }

    @FromJson
    fun liveDataLongFromJson(reader: JsonReader): MutableLiveData<Long> {
        return MutableLiveData(reader.nextLong())
    }

    @ToJson
    fun observableDoubleToJson(writer: JsonWriter, value: ObservableDouble) {
        writer.value(value.get())
    }

    @FromJson
    fun observableDoubleFromJson(reader: JsonReader): ObservableDouble {
        // nextDouble also accepts integer literals, so 3 is read as 3.0.
        return ObservableDouble(reader.nextDouble())
    }

    @ToJson
    fun liveDataDoubleToJson(writer: JsonWriter, value: MutableLiveData<Double>) {
        writer.value(value.value)
    }

    @FromJson
    fun liveDataDoubleFromJson(reader: JsonReader): MutableLiveData<Double> {
        return MutableLiveData(reader.nextDouble())
    }


    @ToJson
    fun observableBooleanToJson(writer: JsonWriter, value: ObservableBoolean) {
        writer.value(value.get())
    }

    @FromJson
    fun observableBooleanFromJson(reader: JsonReader): ObservableBoolean {
        // Anything other than a true or false token, such as the number 1, makes nextBoolean
        // throw.
        return ObservableBoolean(reader.nextBoolean())
    }

    @ToJson
    fun liveDataBooleanToJson(writer: JsonWriter, value: MutableLiveData<Boolean>) {
        writer.value(value.value)
    }

    @FromJson
    fun liveDataBooleanFromJson(reader: JsonReader): MutableLiveData<Boolean> {
        // Same strict rule as the ObservableBoolean reader.
        return MutableLiveData(reader.nextBoolean())
    }

}
