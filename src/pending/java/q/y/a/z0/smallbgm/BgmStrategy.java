package q.y.a.z0.smallbgm;

import b0.Metadata;

@Metadata
public interface BgmStrategy {
}
