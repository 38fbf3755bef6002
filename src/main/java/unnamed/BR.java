/*
 * Holds a fixed table of named int constants, one per name, numbered densely from 0 to 136 with no
 * value repeated. The class has no methods and no state beyond these compile-time constants, so
 * code that reads them gets the number inlined when it is compiled. Apart from _all, which takes
 * 0, the names run from 1 upward in the ASCII order of their spelling. Every capitalised name
 * therefore comes before every lowercase one, and bindPhone (8) precedes bindingCommand (9)
 * because 'P' sorts before 'i'.
 */
package unnamed;

public class BR {
  /**
   * Zero sits outside the ordering used by the rest: by character code '_' would fall after
   * MyPlayVM, yet _all is numbered first.
   */
  public static final int _all = 0;

  /**
   * GameVM (1) and gameVM (34) differ only in the case of the first letter and are separate ids.
   * Uppercase sorting ahead of lowercase is what puts this one at 1.
   */
  public static final int GameVM = 1;

  public static final int MyPlayVM = 2;

  /**
   * aboutUsVM is the first lowercase name, so it follows the two capitalised ones. Inserting a new
   * name in order shifts the value of every later constant by one. Any number stored or compared
   * outside this class, instead of the named constant, would then point at a different name.
   */
  public static final int aboutUsVM = 3;

  public static final int account = 4;

  public static final int backAction = 5;

  public static final int backgroundColor = 6;

  public static final int bindCommand = 7;

  public static final int bindPhone = 8;

  public static final int bindingCommand = 9;

  public static final int bindingConsumer = 10;

  public static final int card = 11;

  public static final int chatCommand = 12;

  public static final int checked = 13;

  public static final int clockVM = 14;

  public static final int closeAction = 15;

  public static final int closeCommand = 16;

  public static final int codeCommand = 17;

  public static final int config = 18;

  public static final int confirmCommand = 19;

  public static final int content = 20;

  public static final int copyCode = 21;

  public static final int copyLink = 22;

  public static final int couponShow = 23;

  public static final int curTime = 24;

  public static final int detail = 25;

  public static final int drawCashDetailVM = 26;

  public static final int earRmb = 27;

  public static final int enable = 28;

  public static final int error = 29;

  public static final int exchangeCommand = 30;

  public static final int feedVM = 31;

  public static final int force = 32;

  public static final int gameBean = 33;

  public static final int gameVM = 34;

  public static final int goldNum = 35;

  public static final int guideShow = 36;

  public static final int guideVM = 37;

  public static final int hideBack = 38;

  public static final int hideBar = 39;

  public static final int hideLine = 40;

  public static final int homeVM = 41;

  /**
   * infOne and infoTwo are used as spelled. Capital 'O' sorts before lowercase 'o', which keeps
   * infOne at 42, ahead of infoTwo at 43.
   */
  public static final int infOne = 42;

  public static final int infoTwo = 43;

  public static final int inviteCode = 44;

  public static final int inviteLink = 45;

  public static final int isClick = 46;

  public static final int isEnd = 47;

  public static final int isFirst = 48;

  /**
   * isreal keeps its lowercase 'r', so it sorts after isFirst and takes 49.
   */
  public static final int isreal = 49;

  public static final int item = 50;

  public static final int jumpCommand = 51;

  public static final int leftCommand = 52;

  public static final int leftIcon = 53;

  public static final int listEmpty = 54;

  public static final int loginvm = 55;

  public static final int mainR = 56;

  public static final int mainVM = 57;

  public static final int managerVM = 58;

  public static final int menuRes = 59;

  public static final int message = 60;

  public static final int messageShow = 61;

  public static final int messageTitle = 62;

  public static final int messageVM = 63;

  public static final int money = 64;

  public static final int moneyStr = 65;

  public static final int msg = 66;

  public static final int myActive = 67;

  public static final int myRecordVM = 68;

  public static final int myVM = 69;

  public static final int myWalletVM = 70;

  public static final int networkErrShow = 71;

  public static final int newMessage = 72;

  public static final int nowBarrage = 73;

  public static final int onMenuItemListener = 74;

  public static final int onMenuListener = 75;

  public static final int payCommand = 76;

  public static final int payNormalCommand = 77;

  public static final int perTime = 78;

  public static final int playCommand = 79;

  public static final int popup = 80;

  public static final int position = 81;

  public static final int progress = 82;

  public static final int progressShow = 83;

  public static final int protocolCommand = 84;

  public static final int qqCommand = 85;

  public static final int quick = 86;

  public static final int receiveCommand = 87;

  public static final int redClickGold = 88;

  public static final int redGold = 89;

  public static final int redType = 90;

  public static final int refresh = 91;

  public static final int refreshEnable = 92;

  public static final int result = 93;

  public static final int retryAction = 94;

  public static final int rightCommand = 95;

  public static final int ruleCommand = 96;

  public static final int savePoster = 97;

  public static final int sceneInfo = 98;

  public static final int selectPos = 99;

  public static final int selected = 100;

  public static final int show = 101;

  public static final int showGuide = 102;

  public static final int showInfo = 103;

  public static final int showMain = 104;

  public static final int showProgress = 105;

  public static final int showTab = 106;

  public static final int signDays = 107;

  public static final int signed = 108;

  public static final int special = 109;

  public static final int splashVM = 110;

  public static final int statusBarDarkMode = 111;

  public static final int statusBarHeight = 112;

  public static final int systemVM = 113;

  public static final int tag = 114;

  /**
   * tilteShowCommand sorts by its spelling as it stands. That places it at 115, before time,
   * rather than among the title entries.
   */
  public static final int tilteShowCommand = 115;

  public static final int time = 116;

  public static final int timeLineCommand = 117;

  public static final int tintColor = 118;

  public static final int tips = 119;

  public static final int tipsShow = 120;

  public static final int title = 121;

  public static final int titleColor = 122;

  public static final int titleShow = 123;

  public static final int type = 124;

  public static final int userInfo = 125;

  public static final int vip = 126;

  public static final int vipBindCommand = 127;

  public static final int vipShow = 128;

  public static final int vipVM = 129;

  public static final int visibleGone = 130;

  public static final int vitalityCommand = 131;

  public static final int vm = 132;

  public static final int watchVideosCommand = 133;

  public static final int webvm = 134;

  public static final int wxLoginVM = 135;

  /**
   * ywShow is last in the ordering, so 136 is the largest value and the table holds 137 distinct
   * ids.
   */
  public static final int ywShow = 136;
}
