package app.cache.tree

/** Marks a red-dot view that is a TextView and shows the node's count as its text. */
interface TextBadge
