/*
 * Holds one kill count, written by Pro.KillRunning and read by Pro.getKillCount.
 */
package cn.zg.graph.libs;

/**
 * 进程杀手信息类
 */
public class ProKillInfo {
	/**
	 * 已杀掉的进程数量
	 */
	int killNum = 0;

	public int getKillNum() {
		return killNum;
	}

	public void setKillNum(int killNum) {
		this.killNum = killNum;
	}
}
