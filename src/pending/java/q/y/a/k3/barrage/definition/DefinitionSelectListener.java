package q.y.a.k3.barrage.definition;

import b0.Metadata;

@Metadata
public interface DefinitionSelectListener {
    void onDefinitionSelected(int definition, String definitionText);
}
