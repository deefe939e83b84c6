/*
 * Holds the ranking-board structure as mutable data classes. It has named blocks, kept in
 * insertion order by a LinkedHashMap, and each block has a title, summary lines and sub-blocks
 * with their own title and sub-tabs. Each class overrides toString, equals and hashCode with
 * field-by-field versions. @Keep on the classes and fields stops the shrinker from removing or
 * renaming them.
 */
package com.yy.huanju.ranking

import androidx.annotation.Keep
import java.util.LinkedHashMap

/**
 * 排行榜结构体
 */
@Keep
data class Ranking(
    /**排行榜对象映射*/
    var rankingsBlock: MutableMap<String, RankingsBlock> = LinkedHashMap()
) {
    @Keep
    data class SubRankingsBlock(
        /**排行榜名称*/
        @field:Keep
        val title: String = "",
        /**副标题*/
        @field:Keep
        val subTab: MutableList<String> = ArrayList()
    ) {

        override fun toString(): String {
            return StringBuilder().apply {
                append("SubRankingsBlock[")
                append("title:")
                append(title)
                append(", ")
                append("subTab:")
                append(subTab)
                append(']')
            }.toString()
        }

        /**
         * Compares by value; subTab uses List equality, so the same tabs in a different order make
         * the blocks unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if ((other !is SubRankingsBlock)) return false
            if (title != other.title) return false
            if (subTab != other.subTab) return false
            return true
        }

        /**
         * Folds fields as 31*h + hash starting from 0; with an empty subTab, whose list hash is 1,
         * the result is 31*title.hashCode() + 1.
         */
        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + title.hashCode()
            _h = 31 * _h + subTab.hashCode()
            return _h
        }
    }

    /**
     * Its fields are var and its lists mutable, so its hashCode changes after edits, which matters
     * while it sits in a hash-based collection.
     */
    @Keep
    data class RankingsBlock(
        /**排行榜名称*/
        @field:Keep
        var title: String = "",
        /**副标题*/
        @field:Keep
        var summary: MutableList<String> = ArrayList(),
        /**subRankingBlock列表*/
        @field:Keep
        var subRankingBlock: MutableList<SubRankingsBlock> = ArrayList()
    ) {

        override fun toString(): String {
            return StringBuilder().apply {
                append("RankingsBlock[")
                append("title:")
                append(title)
                append(", ")
                append("summary:")
                append(summary)
                append(", ")
                append("subRankingBlock:")
                append(subRankingBlock)
                append(']')
            }.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankingsBlock) return false
            if (title != other.title) return false
            if (summary != other.summary) return false
            if (subRankingBlock != other.subRankingBlock) return false
            return true
        }

        /**
         * Same 31-multiplier fold; the sub-block list's hash is built from each
         * SubRankingsBlock.hashCode.
         */
        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + title.hashCode()
            _h = 31 * _h + summary.hashCode()
            _h = 31 * _h + subRankingBlock.hashCode()
            return _h
        }
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("SubRankingsBlock[")
            append("rankingsBlock:")
            append(rankingsBlock)
            append(']')
        }.toString()
    }

    /**
     * Map equality ignores entry order, so two rankings with equal entries inserted differently
     * are equal, matching the map-based hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is Ranking)) return false
        if (rankingsBlock != other.rankingsBlock) return false
        return true
    }

    override fun hashCode(): Int {
        return rankingsBlock.hashCode()
    }
}
