/*
 * Shows the current user's supply entries of type serve in a pull-to-refresh list and drives their
 * edit and delete actions. initData fetches page one and loadNextPage fetches pageNo, ten rows at
 * a time, and tapping a row opens a 修改/删除 popup. Editing runs as a chain: loadSupplyForm, then
 * SupplyFormCallback fills the form fields and calls queryAreaName, then AreaNameCallback fills
 * the area fields and calls startEditActivity, which copies all those fields into the intent. The
 * public static accessors let these separate listener classes read and write the fragment's state.
 */
package app.job;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.adapter.SupplyAdapter;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.SupplyBean;
import com.melvoto.guoxintong.bean.SupplyFormBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyListFragment2 extends BaseFragment implements AdapterView.OnItemClickListener {
		public Button sendButton;
		/**
		 * Page number sent by loadNextPage. It must be set through setPageNo before that call.
		 */
		public int pageNo;
		public int pageCount;
		public ListViewUtils listView;
		/**
		 * Backing rows for the list. The same instance is handed to SupplyAdapter and returned by
		 * getDataList, and onItemClick indexes it by position.
		 */
		public List<SupplyBean.ListBean> dataList = new ArrayList<>();
		public SupplyAdapter adapter;
		public RefreshLayout refreshLayout;
		/**
		 * Popup labels. SupplyItemMenuListener compares the chosen text to these exact strings, so
		 * renaming one here breaks that branch.
		 */
		public String[] menuItems = new String[]{"修改", "删除"};
		/**
		 * Owner id taken from the host activity's intent in initView and sent as userInfo.id with
		 * every list request.
		 */
		public String userId;
		/**
		 * Next page handed out by nextPageNo. It starts at 2 because initData always loads page 1,
		 * and restartLoading puts it back to 2.
		 */
		public int nextPageNumber = 2;

		/**
		 * Edit-form staging fields. SupplyFormCallback fills them from the form response, and
		 * startEditActivity later copies them into the intent.
		 */
		public String districtIds;
		public String title;
		public String fruitType;
		public String kind;
		public String variety;
		public String spec;
		public String storeType;
		public String packageType;
		public String price;
		public String quantity;
		public String content;
		public String photo;
		public String supplyId;
		/**
		 * Area names filled by AreaNameCallback from the area lookup. They must be set before
		 * startEditActivity runs.
		 */
		public String province;
		public String city;
		public String county;
		public String town;
		public String village;

		/**
		 * Called by SupplyDeleteCallback after a successful delete.
		 */
		public static void reloadFirstPage(SupplyListFragment2 fragment) {
				fragment.restartLoading();
		}

		public static int getPageNo(SupplyListFragment2 fragment) {
				return fragment.pageNo;
		}

		/**
		 * Read by SupplyFormCallback as the key for the area lookup.
		 */
		public static String getDistrictIds(SupplyListFragment2 fragment) {
				return fragment.districtIds;
		}

		/**
		 * Each setX helper stores the value on the fragment and returns the same value unchanged.
		 */
		public static String setKind(SupplyListFragment2 fragment, String kind) {
				fragment.kind = kind;
				return kind;
		}

		public static String setVariety(SupplyListFragment2 fragment, String variety) {
				fragment.variety = variety;
				return variety;
		}

		public static String setSpec(SupplyListFragment2 fragment, String spec) {
				fragment.spec = spec;
				return spec;
		}

		public static String setStoreType(SupplyListFragment2 fragment, String storeType) {
				fragment.storeType = storeType;
				return storeType;
		}

		public static String setPackageType(SupplyListFragment2 fragment, String packageType) {
				fragment.packageType = packageType;
				return packageType;
		}

		public static String setPrice(SupplyListFragment2 fragment, String price) {
				fragment.price = price;
				return price;
		}

		public static String setQuantity(SupplyListFragment2 fragment, String quantity) {
				fragment.quantity = quantity;
				return quantity;
		}

		public static String setContent(SupplyListFragment2 fragment, String content) {
				fragment.content = content;
				return content;
		}

		public static String setPhoto(SupplyListFragment2 fragment, String photo) {
				fragment.photo = photo;
				return photo;
		}

		public static String setSupplyId(SupplyListFragment2 fragment, String supplyId) {
				fragment.supplyId = supplyId;
				return supplyId;
		}

		/**
		 * Starts the area-name request, whose callback continues the edit flow.
		 */
		public static void requestAreaName(SupplyListFragment2 fragment, String ids) {
				fragment.queryAreaName(ids);
		}

		public static String setProvince(SupplyListFragment2 fragment, String province) {
				fragment.province = province;
				return province;
		}

		public static String setCity(SupplyListFragment2 fragment, String city) {
				fragment.city = city;
				return city;
		}

		public static String setCounty(SupplyListFragment2 fragment, String county) {
				fragment.county = county;
				return county;
		}

		public static String setTown(SupplyListFragment2 fragment, String town) {
				fragment.town = town;
				return town;
		}

		public static String setVillage(SupplyListFragment2 fragment, String village) {
				fragment.village = village;
				return village;
		}

		public static void deleteSupplyById(SupplyListFragment2 fragment, String id) {
				fragment.deleteSupply(id);
		}

		public static String setDistrictIds(SupplyListFragment2 fragment, String districtIds) {
				fragment.districtIds = districtIds;
				return districtIds;
		}

		public static String setTitle(SupplyListFragment2 fragment, String title) {
				fragment.title = title;
				return title;
		}

		public static String setFruitType(SupplyListFragment2 fragment, String fruitType) {
				fragment.fruitType = fruitType;
				return fruitType;
		}

		/**
		 * Post-increment: it returns the current counter and then raises it, so after a reset the
		 * calls give 2, 3, 4 and so on.
		 */
		public static int nextPageNo(SupplyListFragment2 fragment) {
				return fragment.nextPageNumber++;
		}

		public static int getPageCount(SupplyListFragment2 fragment) {
				return fragment.pageCount;
		}

		/**
		 * Requests whatever page is in pageNo, so setPageNo has to come first.
		 */
		public static void requestNextPage(SupplyListFragment2 fragment) {
				fragment.loadNextPage();
		}

		public static RefreshLayout getRefreshLayout(SupplyListFragment2 fragment) {
				return fragment.refreshLayout;
		}

		public static List<SupplyBean.ListBean> getDataList(SupplyListFragment2 fragment) {
				return fragment.dataList;
		}

		public static SupplyAdapter getAdapter(SupplyListFragment2 fragment) {
				return fragment.adapter;
		}

		public static int setPageNo(SupplyListFragment2 fragment, int pageNo) {
				fragment.pageNo = pageNo;
				return pageNo;
		}

		public static int setPageCount(SupplyListFragment2 fragment, int pageCount) {
				fragment.pageCount = pageCount;
				return pageCount;
		}

		/**
		 * Passes the Class on to startEditActivity. AreaNameCallback passes EditSupplyActivity.
		 */
		public static void openEditActivity(SupplyListFragment2 fragment, Class cls) {
				fragment.startEditActivity(cls);
		}

		/**
		 * Entry point of the edit flow, called from SupplyItemMenuListener with the row's id and
		 * totalType.
		 */
		public static void fetchSupplyForm(SupplyListFragment2 fragment, String id, String totalType) {
				fragment.loadSupplyForm(id, totalType);
		}

		@Override
		public View initView() {
				final View view = ViewInflater.inflate(R.layout.fragment_employ);
				sendButton = view.findViewById(R.id.btn_send);
				listView = view.findViewById(R.id.lv_listview);
				refreshLayout = view.findViewById(R.id.refreshLayout);
				refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
				// INVISIBLE hides the send button but keeps its space in the layout.
				sendButton.setVisibility(View.INVISIBLE);
				// getStringExtra returns null when the host intent has no id extra, and userId is
				// then sent as it is.
				userId = getActivity().getIntent().getStringExtra("id");

				return view;
		}

		@Override
		public void initData() {

				// Always requests page 1 with ten rows of type serve for userId, so it relies on
				// userId having been set in initView.
				Map<String, String> params = new HashMap<>();
				params.put("pageNo", "1");
				params.put("pageSize", "10");
				params.put("type", "serve");
				params.put("userInfo.id", userId);

				// restartLoading reuses this request for refresh and after a delete.
				BigDataRequestLite.newInstance().postApple("a/gxtapp/supply/listData", params, SupplyBean.class, new SupplyPageListener(this));

		}

		@Override
		public void initListener() {
				//给条目添加单击事件
				listView.setOnItemClickListener(this);

				// Within this class the adapter is assigned only here, so getAdapter returns null
				// until initListener has run.
				adapter = new SupplyAdapter(context, dataList);
				listView.setAdapter(adapter);

				refreshLayout.setRefreshListener(new SupplyRefreshListener(this));
				listView.setOnLoadMoreListener(new SupplyLoadMoreListener(this));
		}



		/**
		 * position indexes dataList directly. The popup listener receives only the row's id and
		 * looks the row up again itself.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//获取单击条目的ID
				String itemId = dataList.get(position).id;
				//弹出对话框，选择修改还是删除
				PopupUtils.getInstance().getData(context, "", menuItems, new SupplyItemMenuListener(this, itemId));

		}

		//加载下一页供求信息
		public final void loadNextPage() {
				// Same request as initData, except the page comes from pageNo and the reply goes
				// to SupplyAppendListener.
				Map<String, String> params = new HashMap<>();
				params.put("pageNo", "" + pageNo);
				params.put("pageSize", "10");
				params.put("type", "serve");
				params.put("userInfo.id", userId);

				BigDataRequestLite.newInstance().postApple("a/gxtapp/supply/listData", params, SupplyBean.class, new SupplyAppendListener(this));
		}

		/**
		 * Posts id and totalType to the form endpoint. SupplyFormCallback continues the edit flow
		 * from the reply.
		 */
		public final void loadSupplyForm(String id, String totalType) {
				Map<String, String> params = new HashMap<>();
				params.put("id", id);
				params.put("totalType", totalType);

				BigDataRequestLite.newInstance().postApple("a/gxtapp/supplyForm", params, SupplyFormBean.class, new SupplyFormCallback(this));
		}

		/**
		 * Sends the district ids under the single key id. AreaNameCallback handles the reply.
		 */
		public final void queryAreaName(String ids) {
				Map<String, String> params = new HashMap<>();
				params.put("id", ids);

				BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new AreaNameCallback(this));

		}

		//根据ID删除供求信息
		public final void deleteSupply(String id) {

				// Deletes by id. SupplyDeleteCallback reloads page one on success or shows the
				// server's message.
				Map<String, String> params = new HashMap<>();
				params.put("id", id);

				BigDataRequestLite.newInstance().postApple("a/gxtapp/supply/delete", params, DeleteBean.class, new SupplyDeleteCallback(this));

		}




		//启动添加/修改供求信息的界面，将数据传入
		public final void startEditActivity(Class<? extends Activity> cls) {
				Intent intent = new Intent(context, cls);
				// type serve matches the type used by the list requests.
				intent.putExtra("type", "serve");
				intent.putExtra("districtIds", districtIds);
				intent.putExtra("province", province);
				intent.putExtra("city", city);
				intent.putExtra("county", county);
				intent.putExtra("town", town);
				intent.putExtra("village", village);
				intent.putExtra("title", title);

				//一级分类即水果类型
				intent.putExtra("fruitTypeValue", fruitType);
				intent.putExtra("kind", kind);
				intent.putExtra("variety", variety);
				intent.putExtra("spec", spec);
				intent.putExtra("storeType", storeType);
				intent.putExtra("packageType", packageType);
				intent.putExtra("price", price);
				intent.putExtra("quantity", quantity);
				intent.putExtra("content", content);
				intent.putExtra("photo", photo);
				intent.putExtra("ids", supplyId);
				startActivity(intent);
				// overridePendingTransition applies to the transition just started, so it has to
				// come right after startActivity.
				activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
		}
		// 重置下一页页码并重新加载第一页
		public final void restartLoading() {
				// Reset before initData, so that the next nextPageNo call returns 2 again after
				// page 1 reloads.
				nextPageNumber = 2;
				initData();
		}

		@Override
		public void onResume() {
				super.onResume();
				//当状态为成功是，刷新fragment页面
				if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
						// Reloads when the application's area code holds 成功. Calling equals on the
						// literal returns false instead of throwing when the code is null, which
						// the job and recruit first-page callbacks set after loading.
						restartLoading();
				}
		}
}
