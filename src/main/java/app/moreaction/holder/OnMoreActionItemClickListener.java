package app.moreaction.holder;

import kotlin.Metadata;

@Metadata
public interface OnMoreActionItemClickListener {
}
