/*
 * When invoked with a visit result, sets the node's count: the given count if the result's flag is
 * true, otherwise the sum of its children's counts.
 */
package com.yy.huanju.widget.redstar

class UpdateNodeShowAction(val count: Int) : (NodeVisitResult) -> Unit {
    override fun invoke(nodeResult: NodeVisitResult) {
        val (view, b) = nodeResult.result
        var result : Int
        if (b) {
            // 标记为真时直接使用传入的计数
            result = count
        } else {
            // 否则汇总所有子节点的计数
            result = 0
            // With no children the sum stays 0.
            val childs = view.children.values
            for (item in childs) {
                result += item.count
            }
        }
        view.setCount(result)
    }
}
