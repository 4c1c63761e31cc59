// Stand-in for myTracker (CampaignService): no campaign work without the SDK.
package com.my.tracker.campaign;

public class CampaignService {
    public static void a(CampaignService service, String value, Runnable next) {
    }
}
