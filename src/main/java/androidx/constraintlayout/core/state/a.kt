/*
 * Implements several callback interfaces in one class, and the kind fixed at construction picks
 * the behaviour in the methods that branch on it. The companion holds one shared instance for each
 * kind from 0 to 10. Kind 6 rebuilds a MediaFormat from a Bundle and every other kind rebuilds a
 * TextCue. Kind 7 yields no extractors, kind 2 tests a Method, and other kinds test text. The
 * activity-result callback reads specifically named JSON files from a chosen folder, inserts book
 * sources into the database and reports each step with a toast.
 */
package androidx.constraintlayout.core.state

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Layout

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.documentfile.provider.DocumentFile
import androidx.sqlite.db.SupportSQLiteDatabase

import appcontext.appContext

import cn.hutool.core.annotation.AnnotationUtil
import cn.hutool.core.lang.Filter
import cn.hutool.core.lang.Matcher
import cn.hutool.core.text.CharSequenceUtil

import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata

import container.ContainerExtractor

import extractor.MediaExtractor
import extractor.MediaExtractorsFactory

import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.ui.document.HandleFileContract

import java.io.File
import java.lang.reflect.Method

import player.BundleSerializable
import player.MediaFormat

import playerutil.BundleUtil

import text.TextCue

import utils.FileUtils
import utils.getFile
import utils.isContentScheme
import utils.readText
import utils.showToast

import video.VideoColorInfo

/**
 * Shared callback implementation; [kind] selects the behaviour where the interfaces differ.
 */
class a(@JvmField val kind: Int) : Interpolator, Function<Any?, Any?>, Filter<Any?>, Matcher<Any?>,
    BundleSerializable.Creator<BundleSerializable>, MediaExtractorsFactory, ActivityResultCallback<Any?> {

    /**
     * Instances differ only by kind, and only kinds 2, 6 and 7 change a result (in accept,
     * fromBundle and createExtractors). The class holds no mutable state, so one instance per kind
     * can be reused everywhere.
     */
    companion object {
        @JvmField
        val DEFAULT_KIND_0 = a(0)

        @JvmField
        val DEFAULT_KIND_1 = a(1)

        @JvmField
        val ANNOTATION_METHOD_FILTER = a(2)

        @JvmField
        val NOT_BLANK_FILTER = a(3)

        @JvmField
        val DEFAULT_KIND_4 = a(4)

        @JvmField
        val DEFAULT_KIND_5 = a(5)

        @JvmField
        val FORMAT_CREATOR = a(6)

        @JvmField
        val EMPTY_EXTRACTORS_FACTORY = a(7)

        @JvmField
        val DEFAULT_KIND_8 = a(8)

        @JvmField
        val DEFAULT_KIND_9 = a(9)

        @JvmField
        val DEFAULT_KIND_10 = a(10)
    }

    /**
     * Kind 7 returns an empty array, so no extractor is offered. Every other kind returns a new
     * one-element array holding a fresh ContainerExtractor(0) on each call.
     */
    fun createExtractors(): Array<MediaExtractor> {
        return when (kind) {
            7 -> emptyArray<MediaExtractor>()
            else -> arrayOf<MediaExtractor>(ContainerExtractor(0))
        }
    }

    /**
     * Absent keys fall back to defaults or absent markers instead of failing, so an empty Bundle
     * still yields an object: a MediaFormat built mostly from MediaFormat.DEFAULT, or a cue whose
     * optional fields are all unset.
     */
    override fun fromBundle(bundle: Bundle): BundleSerializable {
        return when (kind) {
            6 -> {
                val builder = MediaFormat.Builder()
                // The class loader is set before any getParcelable or getBundle call, so the
                // Metadata, DrmInitData and nested color Bundle can be unparcelled with that
                // loader.
                bundle.setClassLoader(BundleUtil::class.java.classLoader)
                val defaults = MediaFormat.DEFAULT
                // getString returns null for a missing key, so defaultIfNull substitutes the
                // default's field. The getInt, getLong and getFloat calls below pass the default
                // directly instead.
                builder.id = MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(0)), defaults.id)
                builder.label = MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(1)), defaults.label)
                builder.language =
                    MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(2)), defaults.language)
                builder.selectionFlags = bundle.getInt(MediaFormat.keyForField(3), defaults.selectionFlags)
                builder.roleFlags = bundle.getInt(MediaFormat.keyForField(4), defaults.roleFlags)
                builder.averageBitrate = bundle.getInt(MediaFormat.keyForField(5), defaults.averageBitrate)
                builder.peakBitrate = bundle.getInt(MediaFormat.keyForField(6), defaults.peakBitrate)
                builder.codecs = MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(7)), defaults.codecs)
                builder.metadata = MediaFormat.defaultIfNull(
                    bundle.getParcelable<Metadata>(MediaFormat.keyForField(8)),
                    defaults.metadata
                )
                builder.containerMimeType =
                    MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(9)), defaults.containerMimeType)
                builder.sampleMimeType =
                    MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(10)), defaults.sampleMimeType)
                builder.maxInputSize = bundle.getInt(MediaFormat.keyForField(11), defaults.maxInputSize)
                // Initialization data is stored under consecutive keys until the first missing one.
                val initializationData = ArrayList<ByteArray>()
                // Example: byte arrays under indexes 0 and 1 with index 2 missing give a
                // two-element list, and an array stored at index 3 after that gap is never read. A
                // Bundle with none gives an empty list, not null.
                var index = 0
                while (true) {
                    val data = bundle.getByteArray(MediaFormat.keyForInitializationData(index)) ?: break
                    initializationData.add(data)
                    index++
                }
                builder.initializationData = initializationData
                // Unlike the fields above, DRM data has no default and stays null when its key is
                // absent. projectionData below behaves the same way.
                builder.drmInitData = bundle.getParcelable<DrmInitData>(MediaFormat.keyForField(13))
                builder.subsampleOffsetUs = bundle.getLong(MediaFormat.keyForField(14), defaults.subsampleOffsetUs)
                builder.width = bundle.getInt(MediaFormat.keyForField(15), defaults.width)
                builder.height = bundle.getInt(MediaFormat.keyForField(16), defaults.height)
                builder.frameRate = bundle.getFloat(MediaFormat.keyForField(17), defaults.frameRate)
                builder.rotationDegrees = bundle.getInt(MediaFormat.keyForField(18), defaults.rotationDegrees)
                builder.pixelWidthHeightRatio =
                    bundle.getFloat(MediaFormat.keyForField(19), defaults.pixelWidthHeightRatio)
                builder.projectionData = bundle.getByteArray(MediaFormat.keyForField(20))
                builder.stereoMode = bundle.getInt(MediaFormat.keyForField(21), defaults.stereoMode)
                val colorInfoBundle = bundle.getBundle(MediaFormat.keyForField(22))
                // Without a nested color Bundle, colorInfo is never assigned on the builder. With
                // one, VideoColorInfo's creator parses it and the result is cast to
                // VideoColorInfo.
                if (colorInfoBundle != null) {
                    builder.colorInfo = VideoColorInfo.CREATOR.fromBundle(colorInfoBundle) as VideoColorInfo
                }
                builder.channelCount = bundle.getInt(MediaFormat.keyForField(23), defaults.channelCount)
                builder.sampleRate = bundle.getInt(MediaFormat.keyForField(24), defaults.sampleRate)
                builder.pcmEncoding = bundle.getInt(MediaFormat.keyForField(25), defaults.pcmEncoding)
                builder.encoderDelay = bundle.getInt(MediaFormat.keyForField(26), defaults.encoderDelay)
                builder.encoderPadding = bundle.getInt(MediaFormat.keyForField(27), defaults.encoderPadding)
                builder.accessibilityChannel =
                    bundle.getInt(MediaFormat.keyForField(28), defaults.accessibilityChannel)
                builder.cryptoType = bundle.getInt(MediaFormat.keyForField(29), defaults.cryptoType)
                builder.build()
            }
            else -> {
                // Text, both alignments and the bitmap are nullable and pass through as null when
                // absent. A stored alignment of another serializable type would throw
                // ClassCastException.
                val text = bundle.getCharSequence(TextCue.keyForField(0))
                val textAlignment = bundle.getSerializable(TextCue.keyForField(1)) as Layout.Alignment?
                val multiRowAlignment = bundle.getSerializable(TextCue.keyForField(2)) as Layout.Alignment?
                val bitmap = bundle.getParcelable<Bitmap>(TextCue.keyForField(3))
                // Line and line type are only restored together.
                val line: Float
                val lineType: Int
                if (bundle.containsKey(TextCue.keyForField(4)) && bundle.containsKey(TextCue.keyForField(5))) {
                    line = bundle.getFloat(TextCue.keyForField(4))
                    lineType = bundle.getInt(TextCue.keyForField(5))
                } else {
                    // The negated Float.MAX_VALUE and Int.MIN_VALUE serve as the absent markers
                    // for float and int fields throughout this branch. Example: a line stored
                    // without a line type still yields line = -3.4028235E38f and lineType =
                    // Int.MIN_VALUE.
                    line = -3.4028235E38f
                    lineType = Int.MIN_VALUE
                }
                val lineAnchor =
                    if (bundle.containsKey(TextCue.keyForField(6))) bundle.getInt(TextCue.keyForField(6)) else Int.MIN_VALUE
                val position =
                    if (bundle.containsKey(TextCue.keyForField(7))) bundle.getFloat(TextCue.keyForField(7)) else -3.4028235E38f
                val positionAnchor =
                    if (bundle.containsKey(TextCue.keyForField(8))) bundle.getInt(TextCue.keyForField(8)) else Int.MIN_VALUE
                // Text size and its type are only restored together.
                val textSize: Float
                val textSizeType: Int
                // The size value comes from key 10 and its type from key 9, the reverse of their
                // numeric order.
                if (bundle.containsKey(TextCue.keyForField(10)) && bundle.containsKey(TextCue.keyForField(9))) {
                    textSize = bundle.getFloat(TextCue.keyForField(10))
                    textSizeType = bundle.getInt(TextCue.keyForField(9))
                } else {
                    textSizeType = Int.MIN_VALUE
                    textSize = -3.4028235E38f
                }
                val size =
                    if (bundle.containsKey(TextCue.keyForField(11))) bundle.getFloat(TextCue.keyForField(11)) else -3.4028235E38f
                val bitmapHeight =
                    if (bundle.containsKey(TextCue.keyForField(12))) bundle.getFloat(TextCue.keyForField(12)) else -3.4028235E38f
                // hasWindowColor records whether key 13 exists. An absent color falls back to
                // Color.BLACK.
                var hasWindowColor = true
                val windowColor: Int
                if (bundle.containsKey(TextCue.keyForField(13))) {
                    windowColor = bundle.getInt(TextCue.keyForField(13))
                } else {
                    hasWindowColor = false
                    windowColor = Color.BLACK
                }
                // windowColorSet is true only when the key 14 flag is true and a color was stored.
                // Example: the flag set with no key 13 gives false with Color.BLACK, and key 13
                // present without the flag also gives false.
                val windowColorSet = if (!bundle.getBoolean(TextCue.keyForField(14), false)) false else hasWindowColor
                val verticalType =
                    if (bundle.containsKey(TextCue.keyForField(15))) bundle.getInt(TextCue.keyForField(15)) else Int.MIN_VALUE
                // Shear falls back to 0 rather than to an absent marker.
                val shearDegrees =
                    if (bundle.containsKey(TextCue.keyForField(16))) bundle.getFloat(TextCue.keyForField(16)) else 0.0f
                // Arguments are positional, so textSizeType goes before textSize and
                // windowColorSet goes before windowColor.
                TextCue(
                    text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                    positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                    verticalType, shearDegrees
                )
            }
        }
    }

    /**
     * Ignores the uri and the response headers and delegates to the no-argument overload, so the
     * result depends only on kind.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<MediaExtractor> {
        return when (kind) {
            7 -> createExtractors()
            else -> createExtractors()
        }
    }

    override fun onActivityResult(result: Any?) {
        // A result that is not a Result throws ClassCastException. A null uri imports nothing
        // and shows no toast.
        val fileResult = result as HandleFileContract.Result
        val uri = fileResult.uri
        if (uri != null) {
            val context = appContext
            // A content uri is treated as a document tree whose direct children are matched by
            // exact file name. Any other uri is treated as a file-system directory path.
            if (uri.isContentScheme()) {
                val root = DocumentFile.fromTreeUri(context, uri)
                if (root != null) {
                    // Only the tree's top-level entries are checked, and files with other names
                    // are ignored. Each matched file is imported in its own runCatching, so one
                    // failure does not stop the others. A null root or a null listing imports
                    // nothing and shows nothing.
                    val files = root.listFiles()
                    if (files != null) {
                        for (doc in files) {
                            when (doc.name) {
                                "myBookSource.json" -> kotlin.runCatching {
                                    val json = doc.uri.readText(context)
                                    // onSuccess inserts every parsed source in a single insert
                                    // call. getOrNull()?.size gives the count, and a null result
                                    // turns into 0 in the toast.
                                    val count = BookSource.fromJsonArray(json).onSuccess {
                                        appDb.bookSourceDao.insert(*it.toTypedArray())
                                    }.getOrNull()?.size
                                    // Example: an array of three sources shows the message with 3
                                    // appended.
                                    context.showToast("成功导入书源" + (count ?: 0))
                                }.onFailure {
                                    // Errors thrown while reading the document or inserting are
                                    // caught here. They are passed, with a prefix message and the
                                    // exception's localized message, to the helper together with
                                    // the context.
                                    androidx.activity.g_2.o("导入源失败\n", it.localizedMessage, context)
                                }
                                "myBookReplaceRule.json" -> kotlin.runCatching {
                                    // The document text goes to the helper, and its return value
                                    // is appended to the toast message.
                                    context.showToast(
                                        "成功导入替换规则" + com.bumptech.glide.manager.g_2.m(doc.uri.readText(context))
                                    )
                                }.onFailure {
                                    androidx.activity.g_2.o("导入替换规则失败\n", it.localizedMessage, context)
                                }
                                "myBookShelf.json" -> kotlin.runCatching {
                                    context.showToast(
                                        "成功导入书籍" + com.bumptech.glide.manager.g_2.l(doc.uri.readText(context))
                                    )
                                }.onFailure {
                                    androidx.activity.g_2.o("导入书籍失败\n", it.localizedMessage, context)
                                }
                            }
                        }
                    }
                }
            } else {
                // The path is used as a directory, and three imports run in a fixed order: book
                // shelf, then sources, then replace rules. Each import is caught on its own.
                val path = uri.path
                if (path != null) {
                    val file = File(path)
                    // This step does not check first whether the file exists, unlike the
                    // replace-rule step. Whatever is thrown while reading goes to onFailure.
                    kotlin.runCatching {
                        context.showToast(
                            "成功导入书籍" + com.bumptech.glide.manager.g_2.l(
                                FileUtils.getFile(file, "myBookShelf.json").readText()
                            )
                        )
                    }.onFailure {
                        androidx.activity.g_2.o("导入书籍失败\n", it.localizedMessage, context)
                    }
                    kotlin.runCatching {
                        val json = file.getFile("myBookSource.json").readText()
                        // This is the same source import as the content branch, but it reads from
                        // a File instead of a document uri.
                        val count = BookSource.fromJsonArray(json).onSuccess {
                            appDb.bookSourceDao.insert(*it.toTypedArray())
                        }.getOrNull()?.size
                        context.showToast("成功导入书源" + (count ?: 0))
                    }.onFailure {
                        androidx.activity.g_2.o("导入源失败\n", it.localizedMessage, context)
                    }
                    kotlin.runCatching {
                        val replaceRuleFile = file.getFile("myBookReplaceRule.json")
                        // Only this step checks for existence, so a missing replace-rule file gets
                        // its own toast instead of the failure message.
                        if (replaceRuleFile.exists()) {
                            context.showToast(
                                "成功导入替换规则" + com.bumptech.glide.manager.g_2.m(replaceRuleFile.readText())
                            )
                        } else {
                            context.showToast("未找到替换规则")
                        }
                    }.onFailure {
                        androidx.activity.g_2.o("导入替换规则失败\n", it.localizedMessage, context)
                    }
                }
            }
        }
    }

    /**
     * Kind 2 casts the input to Method and passes it to AnnotationUtil.e. Every other kind casts
     * it to CharSequence and accepts non-blank text: "  " is rejected and " a " is accepted. A
     * null or mistyped input throws.
     */
    override fun accept(o: Any?): Boolean {
        return when (kind) {
            2 -> AnnotationUtil.e(o as Method)
            3 -> CharSequenceUtil.isNotBlank(o as CharSequence)
            else -> CharSequenceUtil.isNotBlank(o as CharSequence)
        }
    }

    /**
     * Ignores kind and returns whether the calling thread holds the database lock. Any input that
     * is not a SupportSQLiteDatabase throws.
     */
    override fun apply(input: Any?): Any? {
        return (input as SupportSQLiteDatabase).isDbLockedByCurrentThread
    }

    /**
     * Ignores kind, passes the fraction unchanged to Transition.h and returns its result.
     */
    override fun getInterpolation(f: Float): Float {
        return Transition.h(f)
    }

    /**
     * Ignores kind. 'A' matches while 'a' or '1' does not, and a null or non-Char input throws.
     */
    override fun match(t: Any?): Boolean {
        return Character.isUpperCase(t as Char)
    }
}
