/*
 * Component contract through which callers push an AttitudeInfo into a feature data source.
 */
package app.rennorex.data;

import kotlin.Metadata;

import attitude.AttitudeInfo;
import service.component.registry.Component;

@Metadata
public interface FeatureDataSource extends Component {
    void setData(AttitudeInfo attitudeInfo);
}
