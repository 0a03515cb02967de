package placement

/**
 * 各类广告的广告位 ID，由广告配置（AdOptionLoader）写入。
 */
object AdPlacementIds {
    var splash1Id = ""
    var splash2Id = ""
    var interstitialId = ""
    var bannerId = ""
    var rewardId = ""
    var nativeId = ""
}
