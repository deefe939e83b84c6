package app.rennorex.data;

import b0.c;

import attitude.AttitudeInfo;
import service.component.registry.Component;

/**
 * Component that accepts attitude data to be pushed into the feature pipeline.
 */
@c
public interface FeatureDataSource extends Component {
    void setData(AttitudeInfo attitudeInfo);
}
