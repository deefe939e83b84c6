/*
 * Keeps a flat list of BaseItemData and builds view holders by reflection. registerHolder maps a
 * layout resource id to a holder class. getItemViewType returns each item's getItemType, and
 * onCreateViewHolder uses that type both as the layout to inflate and as the key for the class, so
 * item types must equal registered layout ids. Binding passes the item and its position to
 * updateItemParse. An optional click listener is attached to each created view and reports the
 * holder's layout position.
 */
package com.yy.huanju.widget.recyclerview

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import solrilin.AppUtils
import app.logging.Logger

/**
 * Recycler View Adapter基类
 *
 * 使用该Adapter不需要创建RecyclerView.ViewHolder, 只需要添加一个(View, BaseRecyclerAdapter)构造函数
 * 在registerHolder函数中添加
 * 在onCreateViewHolder函数里，使用反射创建，创建的模式遵循设计模式中的工厂类模式
 *
 * 用此类时 ItemData implements BaseItemData
 * ViewHolder extends BaseViewHolder<ItemData>
 * 注册holder registerHolder(ViewHolder.class ,R.layout.xxx)
 * Item点击事件的处理,在adapter中注册 BaseRecyclerAdapter.OnItemClickListener即可
 *
 */
open class BaseRecyclerAdapter : RecyclerView.Adapter<BaseViewHolder<*>> {
    /**
     * Handed to every holder created by reflection; stays null with the context-only constructor.
     */
    private var attachFragment: Fragment? = null

    constructor(context: Context) {
        mInflater = LayoutInflater.from(context)
        mData = ArrayList()
    }

    constructor(fragment: Fragment, context: Context) {
        mInflater = LayoutInflater.from(context)
        mData = ArrayList()
        attachFragment = fragment
    }

    fun addData(list: List<BaseItemData>?) {
        if (list == null) {
            return
        }
        mData.addAll(list)
        notifyDataSetChanged()
    }

    fun <T : BaseItemData> addData(data: T?) {
        if (data == null) {
            return
        }
        mData.add(data)
        notifyDataSetChanged()
    }

    fun clear() {
        mData = ArrayList()
    }

    fun getData(): List<BaseItemData> {
        // Returns the backing list itself: addData changes are visible through it, but setData and
        // clear swap in a new list that an earlier reference will not see.
        return mData
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun getItemData(i: Int): BaseItemData? {
        // Only the upper bound is checked, e.g. with size 3, i = 3 gives null.
        return if (i >= mData.size) {
            null
        } else {
            mData[i]
        }
    }

    override fun getItemViewType(i: Int): Int {
        // The returned type is later read by onCreateViewHolder as a layout resource id.
        return mData[i].getItemType()
    }

    fun registerHolder(viewHolder: Class<out BaseViewHolder<*>>, resource: Int) {
        // Registering the same resource again replaces the earlier class.
        typeHolders.put(resource, viewHolder)
    }

    fun setData(list: List<BaseItemData>?) {
        if (list == null) {
            return
        }
        // A null list keeps the current data; otherwise a fresh list is filled, and addData
        // performs the full refresh.
        mData = ArrayList()
        addData(list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(baseViewHolder: BaseViewHolder<*>, i: Int) {
        baseViewHolder.itemView.tag = i
        (baseViewHolder as BaseViewHolder<BaseItemData>).updateItemParse(mData[i], i)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder<*> {
        val view = mInflater.inflate(i, viewGroup, false)
        var result: BaseViewHolder<*>
        try {
            // An unregistered type gives a null class, so the call below throws and the generic
            // catch falls back to NoDataViewHolder.
            val constructor = typeHolders.get(i)
                .getDeclaredConstructor(View::class.java, BaseRecyclerAdapter::class.java)
            // Lets private constructors be used too.
            constructor.isAccessible = true
            result = constructor.newInstance(view, this)
            result.setAttachFragment(attachFragment)
        } catch (e: NoSuchMethodException) {
            // A non-static inner class's constructor also takes the outer instance, so the (View,
            // BaseRecyclerAdapter) signature is not found.
            Logger.error(TAG, AppUtils.formatString("Create %s error,is it a inner class? can't create no static inner ViewHolder ", typeHolders.get(i)))
            result = NoDataViewHolder(view, this)
        } catch (e: Exception) {
            // Only the cause is logged, e.g. the exception thrown inside the holder constructor
            // when it is wrapped by reflection.
            Logger.error(TAG, "" + e.cause)
            result = NoDataViewHolder(view, this)
        }
        // Read at creation time, so views created before setOnItemClickListener get no click
        // handler.
        val onItemClickListener = mOnItemClickListener
        if (onItemClickListener != null) {
            // The position is read when the click happens, so it follows later moves of the item.
            view.setOnClickListener { view1 -> onItemClickListener.onItemClick(this@BaseRecyclerAdapter, view1, result.getLayoutPosition()) }
        }
        return result
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: BaseRecyclerAdapter?, view: View?, position: Int)
    }

    private var mOnItemClickListener: OnItemClickListener? = null
    private val typeHolders: SparseArray<Class<out BaseViewHolder<*>>> =
        SparseArray<Class<out BaseViewHolder<*>>>()
    private var mData: java.util.ArrayList<BaseItemData>
    private val mInflater: LayoutInflater

    companion object {
        private val TAG = BaseRecyclerAdapter::class.java.getSimpleName()
    }
}
