/*
 * Order holder that the game fills with setters and Sjyx.payment reads with getters: amount,
 * multiple and gameMoney build the order text shown to the user, and the other values go unchanged
 * to both payment channels. agent and uid have setters but no getters, so payment takes the uid
 * from AppConfig.uid instead.
 */
package com.galneza.pay;

/**
 * An order: the game's values that the payment dialog shows and the payment channels send.
 * amount is in yuan; the game money it buys is amount × multiple, named by gameMoney.
 */
public class SjyxPaymentInfo {
	private int appId;
	private String appKey;
	private String agent;
	private String serverId;
	private String rolename;
	private String level;
	private String roleid;
	/**
	 * The payment test shows a null gameuid is left out of the request entirely.
	 */
	private String gameuid;
	private String productname;
	/**
	 * Kept as text and parsed only by BigDecimal in payment, so "6" or "6.5" work, while an empty
	 * or non-numeric string throws there.
	 */
	private String amount;
	/**
	 * Sent by both channels and echoed back by the test server as billno.
	 */
	private String billNo;
	private String extraInfo;
	private String uid;
	/**
	 * The factor applied to amount; left at the int default 0, the order shows 0 gained.
	 */
	private int multiple;
	/**
	 * Appended right after the number, so 元宝 shows as 60元宝; a null prints as "null".
	 */
	private String gameMoney;

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getRoleid() {
		return roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public String getGameuid() {
		return gameuid;
	}

	public void setGameuid(String gameuid) {
		this.gameuid = gameuid;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public int getMultiple() {
		return multiple;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public String getGameMoney() {
		return gameMoney;
	}

	public void setGameMoney(String gameMoney) {
		this.gameMoney = gameMoney;
	}
}
