/*
 * Checks that ExploreDiffItemCallBack reports equal contents for two BookSource objects built from
 * the same single string, and unequal contents when those strings differ.
 */
package io.legado.app.ui.main.explore

import io.legado.app.data.entities.BookSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExploreDiffItemCallBackTest {

    @Test
    fun sourcesHaveTheSameContentsWhenTheirNamesMatch() {
        val callBack = ExploreDiffItemCallBack()
        assertTrue(callBack.areContentsTheSame(BookSource("起点"), BookSource("起点")))
        assertFalse(callBack.areContentsTheSame(BookSource("起点"), BookSource("纵横")))
    }
}
