package com.github.welnofen.customwhitelisttext;

/**
 * 示例：代替服务器加载 Mod，并打印白名单拒绝加入时的断连文本。
 */
public final class ServerExample {
    public static void main(String[] args) {
        // Fabric Loader's part at server start.
        new CustomWhitelistText().onInitialize();
        // The server's part when the whitelist refuses a join.
        System.out.println(CustomWhitelistText.createWhitelistMessage());
    }
}
