/*
 * Kills running app processes whose names do not start with any of the three excluded prefixes and
 * have a nonzero pid, then records how many processes disappeared. The count is stored under a
 * random int key in the shared static processMap. KillRunning returns that key, and getKillCount
 * later looks the count up by it, so the two must be called in that order with the same key.
 */
package cn.zg.graph.libs;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 进程杀手类
 */
@SuppressLint("UseSparseArrays")
public class Pro {
	/**
	 * 按随机键存储每次杀进程的信息
	 */
	public static HashMap<Integer, ProKillInfo> processMap = new HashMap<Integer, ProKillInfo>();

	/**
	 * 杀掉运行中的后台进程
	 * 
	 * @return 返回权值，需要由此权值来取得进程个数等信息
	 */
	public static int KillRunning() {
		// zMovieClip.context must already be set; if it is null, the call below throws inside the
		// try and KillRunning returns -1.
		Context context = zMovieClip.context;
		int _rnd = -1;
		try {
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> runningTasks = am
					.getRunningAppProcesses();
			// 为了可以返回后面取得的杀进程的数量，取随机数，保证每次调用方法不会覆盖掉未被取得的杀进程数量。
			Random _r = new Random();
			_rnd = _r.nextInt();
			ProKillInfo proInfo = new ProKillInfo();
			// The size is taken before killing so that the difference from a fresh list gives the
			// kill count, e.g. 40 processes before and 33 after stores 7; processes that start or
			// stop meanwhile also shift this number.
			int runningTasksOld = runningTasks.size();
			for (int i = 0; i < runningTasks.size(); i++) {
				String strProcName = runningTasks.get(i).processName;
				if (!runningTasks.get(i).processName.startsWith("com.android")
						&& !runningTasks.get(i).processName
								.startsWith("com.sytanor.")
						&& !runningTasks.get(i).processName
								.startsWith("com.zerogra.")
						&& runningTasks.get(i).pid != 0) {
					am.killBackgroundProcesses(strProcName);
				}
			}
			proInfo.setKillNum(runningTasksOld
					- am.getRunningAppProcesses().size());
			// A repeated random key replaces the earlier entry, and nothing here removes entries.
			processMap.put(_rnd, proInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _rnd;
	}

	/**
	 * 返回杀死的进程数量
	 * 
	 * @param _randomKey
	 *            调用KillRunning的时候取得的权值
	 * @return 杀死的进程数量，取不到时为0
	 */
	public static int getKillCount(int _randomKey) {
		int ret = 0;
		try {
			// An unknown key makes get return null, and the resulting exception is caught and
			// turned into 0.
			ret = processMap.get(_randomKey).getKillNum();
		} catch (Exception e) {
			ret = 0;
		}
		return ret;
	}
}
