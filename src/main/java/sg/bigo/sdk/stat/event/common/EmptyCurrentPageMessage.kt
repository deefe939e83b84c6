/*
 * Fixed debug text for a current-page report with no page data.
 */
package sg.bigo.sdk.stat.event.common

private object EmptyCurrentPageMessage : Function0<String> {
    override fun invoke() = "Cannot reportCurrentPage, page data is empty"
}
