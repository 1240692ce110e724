package vip.devkit.view.common.suklib.model;

/**
 * SukDialog 提交时的回调。每个回调默认什么也不做，按需覆写。
 * code：1 为有规格数据，0 为对话框既没有 SUK 也没有规格。
 */
public class SukResponse {
    public void onError(Exception e) {
    }

    /**
     * 选择结果（规格文字、数量、价格）
     */
    public void onResponse(int code, SuKResultBean sukBean) {
    }

    /**
     * 选择结果的 JSON 文字（各行为选中位置）
     */
    public void onResponse(int code, String jsonStr) {
    }
}
